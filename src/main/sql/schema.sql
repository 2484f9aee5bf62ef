-- Schema of the regcanmodificada database: every table that the entities of data.vo map and that
-- the JDBC code reads, and only the code rows that the code looks up by value.
-- Load it with: psql -h localhost -U postgres -d regcanmodificada -f src/main/sql/schema.sql

CREATE EXTENSION IF NOT EXISTS pgcrypto;

-- Users of the login page; pwd holds crypt(password, gen_salt('bf')) (ManejoUsuarios.crearPassword),
-- tipo_user 1 is an administrator.
CREATE TABLE usuarios (
    nom_user varchar(255),
    pwd varchar(255) NOT NULL,
    tipo_user integer NOT NULL,
    PRIMARY KEY (nom_user)
);

-- Months of the report by month of diagnosis: codigo is the MM of a dd-MM-yyyy date.
CREATE TABLE mes (
    codigo char(2),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

-- Rules of the JDBC rare-case checks; the column order is read by position.
CREATE TABLE casosrarosa (
    grupo varchar(255),
    codigo varchar(255),
    tipo char(1),
    validez char(1)
);

CREATE TABLE casosrarosc (
    sexo char(1),
    localgen varchar(255),
    validez char(1)
);

CREATE TABLE casosrarose (
    familia varchar(255),
    sexo char(1),
    validez char(1)
);

CREATE TABLE casosrarosf (
    localgen varchar(255),
    comportamiento char(1),
    validez char(1)
);

CREATE TABLE casosrarosi (
    morfologia varchar(255)
);

CREATE TABLE acciones (
    codigo varchar(255),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE barrio (
    codigobarrio varchar(255) NOT NULL,
    nombrebarrio varchar(255),
    comubv varchar(255),
    nuevocodigo varchar(255),
    codigocomuna varchar(255) NOT NULL,
    clasesocioeco char(1),
    PRIMARY KEY (nuevocodigo)
);

CREATE TABLE barriospaciente (
    idpaciente varchar(255),
    idnuevocodigobarrio varchar(255),
    idbarrio varchar(255) NOT NULL,
    fecha varchar(255),
    PRIMARY KEY (idpaciente, idnuevocodigobarrio)
);

CREATE TABLE biopsias (
    no_reg varchar(255),
    labbio varchar(255),
    no_biopsia varchar(255),
    PRIMARY KEY (no_reg, labbio, no_biopsia)
);

CREATE TABLE buscarpersona (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE casos (
    no_reg varchar(255),
    edad varchar(255),
    fechad varchar(255) NOT NULL,
    otrotrat varchar(255),
    observaciones varchar(255),
    anio varchar(255),
    no_reg_antiguo varchar(255),
    serialporanio integer,
    verif char(1),
    revisionespecialista char(1),
    idpaciente varchar(255) NOT NULL,
    morf varchar(255) NOT NULL,
    metodod char(1) NOT NULL,
    local varchar(255) NOT NULL,
    grado char(1),
    estado char(1),
    estadoe char(1),
    estadio char(1),
    comp char(1) NOT NULL,
    buscar char(1),
    PRIMARY KEY (no_reg)
);

CREATE TABLE casosrarosabien (
    familia varchar(255),
    registro integer,
    validez char(1),
    morf varchar(255),
    local varchar(255),
    PRIMARY KEY (registro)
);

CREATE TABLE casosraroscbien (
    registro integer,
    validez char(1),
    sexo char(1),
    codigolocalespecifica varchar(255),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosdedadlocal (
    edadi varchar(255),
    edadf varchar(255),
    registro integer,
    validez char(1),
    local varchar(255),
    comparadorf char(1),
    comparadori char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosdedadlocalmorf (
    edadi varchar(255),
    edadf varchar(255),
    registro integer,
    validez char(1),
    morf varchar(255),
    local varchar(255),
    comparadorf char(1),
    comparadori char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosdedadmorf (
    edadi varchar(255),
    edadf varchar(255),
    registro integer,
    validez char(1),
    morf varchar(255),
    comparadorf char(1),
    comparadori char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosebien (
    familia varchar(255),
    registro integer,
    validez char(1),
    sexo char(1),
    morf varchar(255),
    local varchar(255),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosfbien (
    registro integer,
    validez char(1),
    codigolocalespecifica varchar(255),
    comportamiento char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE casosraroshmorfgrado (
    registro integer,
    validez char(1),
    morf varchar(255),
    grado char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE casosrarosibien (
    registro integer,
    validez char(1),
    morfologia varchar(255),
    metodod char(1),
    PRIMARY KEY (registro)
);

CREATE TABLE certificador (
    codigo char(1),
    profesional varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE citologias (
    no_reg varchar(255),
    labcito varchar(255),
    no_cito varchar(255),
    tipocito char(1),
    PRIMARY KEY (no_reg, labcito, no_cito)
);

CREATE TABLE clasesocioeconomica (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE clasfuentes (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE comparaciones (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE comportamiento (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE comuna (
    codigocomuna varchar(255),
    descripcion varchar(255),
    PRIMARY KEY (codigocomuna)
);

CREATE TABLE direccionespac (
    idpaciente varchar(255),
    direccion varchar(255),
    fecha varchar(255),
    PRIMARY KEY (idpaciente, direccion)
);

CREATE TABLE eps (
    codigo varchar(255),
    nombreeps varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE estadio (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE estadoenfermedad (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE estadoregistro (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE fechasmodificaciones (
    no_reg varchar(255),
    fecha varchar(255),
    hora varchar(255),
    accion varchar(255),
    PRIMARY KEY (no_reg, fecha, hora)
);

CREATE TABLE fechaspacientes (
    idpaciente varchar(255),
    fecha varchar(255),
    observaciones varchar(255),
    PRIMARY KEY (idpaciente, fecha)
);

CREATE TABLE fuente (
    codigofuente varchar(255),
    nombrefuente varchar(255),
    representantelegal varchar(255),
    direccion varchar(255),
    telefono varchar(255),
    clasificacion char(1) NOT NULL,
    PRIMARY KEY (codigofuente)
);

CREATE TABLE grado (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE ldefuncion (
    codigo char(1),
    lugar varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE localespecifica (
    codigolocalgeneral varchar(255) NOT NULL,
    codigolocalespecifica varchar(255),
    codigocieo varchar(255),
    nombrelocalespecifica varchar(255),
    PRIMARY KEY (codigolocalespecifica)
);

CREATE TABLE localgeneral (
    codigo varchar(255),
    nombrelocalgeneral varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE metodod (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE morfologia (
    codigo varchar(255),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE municipio (
    deptmuni varchar(255),
    nombremunicipio varchar(255),
    PRIMARY KEY (deptmuni)
);

CREATE TABLE nombres (
    nombre varchar(255),
    nsexo char(1),
    PRIMARY KEY (nombre)
);

CREATE TABLE nsexo (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE pacfuentes (
    nreg varchar(255),
    nfuente varchar(255),
    nhistoria varchar(255),
    observaciones varchar(255),
    fecha varchar(255),
    PRIMARY KEY (nreg, nfuente)
);

CREATE TABLE paciente (
    id varchar(255),
    identificacion varchar(255),
    papellido varchar(255),
    sapellido varchar(255),
    pnombre varchar(255),
    snombre varchar(255),
    fechan varchar(255),
    sexo char(1),
    lugarn varchar(255),
    eps varchar(255),
    vivomuerto char(1),
    PRIMARY KEY (id)
);

CREATE TABLE registrosmuerte (
    idpaciente varchar(255),
    fechamuerte varchar(255),
    otracausa varchar(255),
    otro varchar(255),
    observaciones varchar(255),
    no_cert_def varchar(255),
    causamuertecancer char(1),
    codigolugardef char(1),
    codigocertificador char(1),
    PRIMARY KEY (idpaciente)
);

CREATE TABLE sexo (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE sino (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE telefonospac (
    idpaciente varchar(255),
    telefono varchar(255),
    PRIMARY KEY (idpaciente, telefono)
);

CREATE TABLE tipocito (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE tipotratamiento (
    codigo varchar(255),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE tratamientos (
    no_reg varchar(255),
    codigotrat varchar(255),
    fecha varchar(255),
    sino char(1),
    PRIMARY KEY (no_reg, codigotrat)
);

CREATE TABLE validez (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE verificacion (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

CREATE TABLE vivomuerto (
    codigo char(1),
    descripcion varchar(255),
    PRIMARY KEY (codigo)
);

ALTER TABLE barrio ADD FOREIGN KEY (codigocomuna) REFERENCES comuna (codigocomuna);
ALTER TABLE barrio ADD FOREIGN KEY (clasesocioeco) REFERENCES clasesocioeconomica (codigo);
ALTER TABLE barriospaciente ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE barriospaciente ADD FOREIGN KEY (idnuevocodigobarrio) REFERENCES barrio (nuevocodigo);
ALTER TABLE biopsias ADD FOREIGN KEY (labbio) REFERENCES fuente (codigofuente);
ALTER TABLE biopsias ADD FOREIGN KEY (no_reg) REFERENCES casos (no_reg);
ALTER TABLE casos ADD FOREIGN KEY (verif) REFERENCES verificacion (codigo);
ALTER TABLE casos ADD FOREIGN KEY (revisionespecialista) REFERENCES sino (codigo);
ALTER TABLE casos ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE casos ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casos ADD FOREIGN KEY (metodod) REFERENCES metodod (codigo);
ALTER TABLE casos ADD FOREIGN KEY (local) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casos ADD FOREIGN KEY (grado) REFERENCES grado (codigo);
ALTER TABLE casos ADD FOREIGN KEY (estado) REFERENCES estadoregistro (codigo);
ALTER TABLE casos ADD FOREIGN KEY (estadoe) REFERENCES estadoenfermedad (codigo);
ALTER TABLE casos ADD FOREIGN KEY (estadio) REFERENCES estadio (codigo);
ALTER TABLE casos ADD FOREIGN KEY (comp) REFERENCES comportamiento (codigo);
ALTER TABLE casos ADD FOREIGN KEY (buscar) REFERENCES buscarpersona (codigo);
ALTER TABLE casosrarosabien ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosabien ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casosrarosabien ADD FOREIGN KEY (local) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosraroscbien ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosraroscbien ADD FOREIGN KEY (sexo) REFERENCES sexo (codigo);
ALTER TABLE casosraroscbien ADD FOREIGN KEY (codigolocalespecifica) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosrarosdedadlocal ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosdedadlocal ADD FOREIGN KEY (local) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosrarosdedadlocal ADD FOREIGN KEY (comparadorf) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosdedadlocal ADD FOREIGN KEY (comparadori) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosdedadlocalmorf ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosdedadlocalmorf ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casosrarosdedadlocalmorf ADD FOREIGN KEY (local) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosrarosdedadlocalmorf ADD FOREIGN KEY (comparadorf) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosdedadlocalmorf ADD FOREIGN KEY (comparadori) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosdedadmorf ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosdedadmorf ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casosrarosdedadmorf ADD FOREIGN KEY (comparadorf) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosdedadmorf ADD FOREIGN KEY (comparadori) REFERENCES comparaciones (codigo);
ALTER TABLE casosrarosebien ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosebien ADD FOREIGN KEY (sexo) REFERENCES sexo (codigo);
ALTER TABLE casosrarosebien ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casosrarosebien ADD FOREIGN KEY (local) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosrarosfbien ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosfbien ADD FOREIGN KEY (codigolocalespecifica) REFERENCES localespecifica (codigolocalespecifica);
ALTER TABLE casosrarosfbien ADD FOREIGN KEY (comportamiento) REFERENCES comportamiento (codigo);
ALTER TABLE casosraroshmorfgrado ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosraroshmorfgrado ADD FOREIGN KEY (morf) REFERENCES morfologia (codigo);
ALTER TABLE casosraroshmorfgrado ADD FOREIGN KEY (grado) REFERENCES grado (codigo);
ALTER TABLE casosrarosibien ADD FOREIGN KEY (validez) REFERENCES validez (codigo);
ALTER TABLE casosrarosibien ADD FOREIGN KEY (morfologia) REFERENCES morfologia (codigo);
ALTER TABLE casosrarosibien ADD FOREIGN KEY (metodod) REFERENCES metodod (codigo);
ALTER TABLE citologias ADD FOREIGN KEY (tipocito) REFERENCES tipocito (codigo);
ALTER TABLE citologias ADD FOREIGN KEY (labcito) REFERENCES fuente (codigofuente);
ALTER TABLE citologias ADD FOREIGN KEY (no_reg) REFERENCES casos (no_reg);
ALTER TABLE direccionespac ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE fechasmodificaciones ADD FOREIGN KEY (no_reg) REFERENCES casos (no_reg);
ALTER TABLE fechasmodificaciones ADD FOREIGN KEY (accion) REFERENCES acciones (codigo);
ALTER TABLE fechaspacientes ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE fuente ADD FOREIGN KEY (clasificacion) REFERENCES clasfuentes (codigo);
ALTER TABLE localespecifica ADD FOREIGN KEY (codigolocalgeneral) REFERENCES localgeneral (codigo);
ALTER TABLE nombres ADD FOREIGN KEY (nsexo) REFERENCES nsexo (codigo);
ALTER TABLE pacfuentes ADD FOREIGN KEY (nfuente) REFERENCES fuente (codigofuente);
ALTER TABLE pacfuentes ADD FOREIGN KEY (nreg) REFERENCES casos (no_reg);
ALTER TABLE paciente ADD FOREIGN KEY (sexo) REFERENCES sexo (codigo);
ALTER TABLE paciente ADD FOREIGN KEY (lugarn) REFERENCES municipio (deptmuni);
ALTER TABLE paciente ADD FOREIGN KEY (eps) REFERENCES eps (codigo);
ALTER TABLE paciente ADD FOREIGN KEY (vivomuerto) REFERENCES vivomuerto (codigo);
ALTER TABLE registrosmuerte ADD FOREIGN KEY (causamuertecancer) REFERENCES sino (codigo);
ALTER TABLE registrosmuerte ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE registrosmuerte ADD FOREIGN KEY (codigolugardef) REFERENCES ldefuncion (codigo);
ALTER TABLE registrosmuerte ADD FOREIGN KEY (codigocertificador) REFERENCES certificador (codigo);
ALTER TABLE telefonospac ADD FOREIGN KEY (idpaciente) REFERENCES paciente (id);
ALTER TABLE tratamientos ADD FOREIGN KEY (codigotrat) REFERENCES tipotratamiento (codigo);
ALTER TABLE tratamientos ADD FOREIGN KEY (sino) REFERENCES sino (codigo);
ALTER TABLE tratamientos ADD FOREIGN KEY (no_reg) REFERENCES casos (no_reg);

INSERT INTO acciones (codigo, descripcion) VALUES ('2', 'Modificación'), ('3', 'Eliminación'), ('4', 'Restauración');
INSERT INTO estadoregistro (codigo, descripcion) VALUES ('0', 'Registrado'), ('1', 'Verificado'), ('2', 'Eliminado');
INSERT INTO tipocito (codigo, descripcion) VALUES ('9', 'Sin información');
INSERT INTO sexo (codigo, descripcion) VALUES ('1', 'Masculino'), ('2', 'Femenino');
INSERT INTO validez (codigo, descripcion) VALUES ('1', 'Válido'), ('2', 'Inválido'), ('3', 'Raro');
INSERT INTO comparaciones (codigo, descripcion) VALUES ('1', '>'), ('2', '>='), ('3', '<'), ('4', '<=');
INSERT INTO mes (codigo, descripcion) VALUES ('01', 'Enero'), ('02', 'Febrero'), ('03', 'Marzo'), ('04', 'Abril'),
    ('05', 'Mayo'), ('06', 'Junio'), ('07', 'Julio'), ('08', 'Agosto'), ('09', 'Septiembre'), ('10', 'Octubre'),
    ('11', 'Noviembre'), ('12', 'Diciembre');
